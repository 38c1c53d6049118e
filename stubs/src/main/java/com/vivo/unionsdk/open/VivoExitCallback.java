package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo game-centre SDK (not served here): the player's answer to leaving the game.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
