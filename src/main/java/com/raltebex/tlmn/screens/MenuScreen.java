/*
 * Main menu screen: a stage scaled to the 1280×720 virtual size shows the player's money at the
 * top left. Each show() takes input and, if today's reward is unclaimed, adds and shows a
 * GroupDailyReward that receives this screen. Reward and message popups are labels centred on
 * screen that animate and then remove themselves.
 */
package com.raltebex.tlmn.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.raltebex.tlmn.Assets;
import com.raltebex.tlmn.Config;
import com.raltebex.tlmn.classes.menugroups.GroupDailyReward;
import com.raltebex.tlmn.data.GameData;

import core.GUI;
import core.Util;

public class MenuScreen extends ScreenAdapter {
    public Stage stage = new Stage(new FitViewport(Config.WIDTH, Config.HEIGHT));
    /**
     * Field initialisers run before the constructor body, so Assets must be loaded and Gdx.app
     * running before a MenuScreen is built.
     */
    Label lblMoney = GUI.createLabel(Assets.fontNumber, money(), Color.WHITE);

    public MenuScreen() {
        lblMoney.setPosition(20, Config.HEIGHT - 20, Align.topLeft);
        stage.addActor(lblMoney);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        // A new dialog is added on every show() while the reward is still open.
        if (GameData.getInstance().dailyRewardData.isRewardOpen()) {
            GroupDailyReward groupDailyReward = new GroupDailyReward(this);
            stage.addActor(groupDailyReward);
            groupDailyReward.show();
        }
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(.1f, .35f, .2f, 1);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    /**
     * Re-reads the stored balance, then floats e.g. "+500,000" up 200 units while fading for 1.5 s
     * before removing it.
     */
    public void showGroupClaimRewardEvent(Double reward) {
        lblMoney.setText(money());
        popup("+" + Util.convertMoneyToString(reward), new Color(0xFCCD1FFF)).addAction(Actions.sequence(
                Actions.parallel(Actions.moveBy(0, 200, 1.5f), Actions.fadeOut(1.5f)), Actions.removeActor()));
    }

    /**
     * Holds 1.5 s, fades 0.5 s, then removes itself: 2 s in all.
     */
    public void alert(String message) {
        popup(message, Color.WHITE).addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(.5f), Actions.removeActor()));
    }

    Label popup(String text, Color color) {
        Label label = GUI.createLabel(Assets.fontNumber, text, color);
        label.setPosition(Config.CENTER.x, Config.CENTER.y, Align.center);
        stage.addActor(label);
        return label;
    }

    String money() {
        return Util.convertMoneyToString(GameData.getInstance().userData.getMoney());
    }
}
