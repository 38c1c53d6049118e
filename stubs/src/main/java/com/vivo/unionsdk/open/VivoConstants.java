package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game-centre SDK (not served here): its constants.
 */
public class VivoConstants {
    /**
     * The game-centre pages a game can open.
     */
    public enum JumpType {
        FORUM
    }
}
