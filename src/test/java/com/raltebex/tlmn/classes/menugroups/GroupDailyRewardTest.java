/*
 * Checks the daily-reward flow by building real MenuScreens under a headless libGDX app with a
 * mocked GL, so assets load without a window. The static ad field scripts each rewarded ad, and
 * analytics events and interstitial calls go into one events list in call order. Before each test,
 * state is reset and a fresh shown menu is built, so the reward starts open and money at 0.
 */
package com.raltebex.tlmn.classes.menugroups;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.nio.IntBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.raltebex.tlmn.Assets;
import com.raltebex.tlmn.data.GameData;
import com.raltebex.tlmn.platform.AdsController;
import com.raltebex.tlmn.platform.PlatformProxy;
import com.raltebex.tlmn.screens.MenuScreen;

import core.Util;

class GroupDailyRewardTest {
    static final List<String> events = new ArrayList<>();
    static String ad;
    MenuScreen screen;

    @BeforeAll
    static void start() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs-test/";
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // Shader and program creation return handle 1 and compile and link queries report success,
        // so the batch's shader is accepted; other calls return Mockito defaults.
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> i.<IntBuffer>getArgument(2).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> i.<IntBuffer>getArgument(2).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        // Must be set before Assets.load(), which creates the atlas textures.
        Gdx.gl = Gdx.gl20 = gl;
        Assets.load();
        PlatformProxy.getInstance().analyticsController = events::add;
        PlatformProxy.getInstance().adsController = new AdsController() {
            public void showInterstitialAds() {
                events.add("interstitial");
            }

            public void showRewardedAds(Runnable onReward, Runnable onFail) {
                // "throw" raises, "pay" runs onReward and any other value runs onFail.
                if (ad.equals("throw")) throw new IllegalStateException();
                (ad.equals("pay") ? onReward : onFail).run();
            }
        };
    }

    @BeforeEach
    void open() {
        // Clearing removes money and rewardDay, so the reward is open again; level is not stored
        // and is reset separately.
        Gdx.app.getPreferences("tlmn").clear();
        GameData.getInstance().userData.level = 1;
        events.clear();
        ad = "pay";
        screen = shown();
    }

    static MenuScreen shown() {
        MenuScreen menu = new MenuScreen();
        menu.show();
        return menu;
    }

    static GroupDailyReward modal(MenuScreen menu) {
        // Returns the first GroupDailyReward among the stage's top-level actors, or null when
        // show() added none.
        for (Actor actor : menu.stage.getActors()) if (actor instanceof GroupDailyReward) return (GroupDailyReward) actor;
        return null;
    }

    /**
     * Searches depth-first for a visible Label with exactly this text; an invisible actor hides
     * its whole subtree, while the visibility of group itself is not checked.
     */
    static boolean shows(Group group, String text) {
        for (Actor actor : group.getChildren())
            if (actor.isVisible() && (actor instanceof Label && ((Label) actor).textEquals(text) || actor instanceof Group && shows((Group) actor, text)))
                return true;
        return false;
    }

    /**
     * Calls the first listener directly, skipping hit tests, so it must be the ClickListener that
     * Tweens.touch adds; one second of acting then finishes the 0.1 s press and its action.
     */
    void press(Actor button) {
        ((ClickListener) button.getListeners().first()).clicked(null, 0, 0);
        act(1);
    }

    void act(float seconds) {
        for (int i = 0; i < seconds * 10; i++) screen.stage.act(.1f);
    }

    long money() {
        return GameData.getInstance().userData.getMoney();
    }

    @Test
    void opensOncePerDayWithRewardByLevel() {
        assertTrue(shows(modal(screen), "+500,000"));
        GameData.getInstance().dailyRewardData.getReward();
        assertNull(modal(shown()));
        Gdx.app.getPreferences("tlmn").putLong("rewardDay", LocalDate.now().toEpochDay() - 1);
        GameData.getInstance().userData.level = 3;
        assertTrue(shows(modal(shown()), "+1,500,000"));
    }

    @Test
    void claimPaysBaseThenInterstitialAfterDelay() {
        GameData.getInstance().userData.changeWallet(1000);
        GroupDailyReward modal = modal(screen);
        press(modal.btnClaim);
        assertEquals(501000, money());
        assertFalse(GameData.getInstance().dailyRewardData.isRewardOpen());
        assertTrue(shows(screen.stage.getRoot(), "501,000"));
        assertTrue(shows(screen.stage.getRoot(), "+500,000"));
        assertNull(modal.getStage());
        act(1);
        assertEquals(List.of("new_claim_dailyreward"), events);
        act(1.5f);
        assertEquals(List.of("new_claim_dailyreward", "interstitial"), events);
    }

    @Test
    void doublePaysOnlyWhenTheAdPays() {
        GroupDailyReward modal = modal(screen);
        for (String result : new String[]{"fail", "fail", "throw", "pay"}) {
            ad = result;
            press(modal.btnX2Reward);
            assertTrue(shows(modal, "+1,000,000"));
            press(modal.groupDailyX2Reward.btnViewVideo);
            if (!result.equals("pay")) {
                assertTrue(shows(screen.stage.getRoot(), Util.getTextLocale(result.equals("fail") ? "adFailMessage" : "adCanNotLoadMessage")));
                assertEquals(0, money());
                assertNotNull(modal.getStage());
                assertFalse(shows(modal, "+1,000,000"));
                act(2);
            }
        }
        assertEquals(1000000, money());
        act(3);
        assertEquals(Collections.nCopies(4, "new_ads_dailyreward"), events);
        assertNull(modal.getStage());
    }

    @Test
    void closingTheOfferClaimsTheBase() {
        GroupDailyReward modal = modal(screen);
        press(modal.btnX2Reward);
        press(modal.groupDailyX2Reward.btnClose);
        assertEquals(500000, money());
        assertEquals(List.of("new_claim_dailyreward"), events);
    }
}
