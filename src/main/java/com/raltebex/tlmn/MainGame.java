/*
 * Loads assets first, because MenuScreen's fields read them during construction.
 */
package com.raltebex.tlmn;

import com.badlogic.gdx.Game;
import com.raltebex.tlmn.screens.MenuScreen;

public class MainGame extends Game {
    @Override
    public void create() {
        Assets.load();
        setScreen(new MenuScreen());
    }
}
