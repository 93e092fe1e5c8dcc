/*
 * Desktop entry point: installs AdsStub and AnalyticsStub, which only log, then opens a 1280×720
 * window running MainGame. The controllers are set first because the Lwjgl3Application constructor
 * runs the game loop and returns only when the window closes.
 */
package com.raltebex.tlmn.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.raltebex.tlmn.Config;
import com.raltebex.tlmn.MainGame;
import com.raltebex.tlmn.platform.PlatformProxy;

import ads.AdsStub;
import analytics.AnalyticsStub;

public class DesktopLauncher {
    public static void main(String[] args) {
        PlatformProxy.getInstance().adsController = new AdsStub();
        PlatformProxy.getInstance().analyticsController = new AnalyticsStub();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Config.WIDTH, Config.HEIGHT);
        new Lwjgl3Application(new MainGame(), config);
    }
}
