/*
 * Builds a 1000×700 dialog panel with an amount label, a close button and a watch-video button,
 * all laid out around the group's own (0,0), so whoever adds the group positions its centre. It
 * starts invisible; show() and hide() fade the whole group through its colour alpha, which scene2d
 * multiplies into each child's drawing.
 */
package com.raltebex.tlmn.classes.menugroups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.raltebex.tlmn.Assets;
import com.raltebex.tlmn.Config;
import com.raltebex.tlmn.screens.MenuScreen;

import core.GUI;

/** Asks the player to watch a video for a multiplied reward. Starts hidden. */
public class GroupConfirmViewVideoDiaLog extends Group {
    public MenuScreen screen;
    public int factor;
    public Double reward;
    public Label labelMoney;
    public Group btnClose;
    public Group btnViewVideo;

    public GroupConfirmViewVideoDiaLog() {
        Image dialog = GUI.createImage(Assets.dialog, 1000, 700);
        // Centring puts the panel at x −500..500, y −350..350, so the 80×80 close button centred
        // at (440,290) sits inside its top-right corner.
        dialog.setPosition(0, 0, Align.center);
        // Zero-sized, so the text set later stays centred on (0,60).
        labelMoney = GUI.createLabel(Assets.fontNumber, "", new Color(0xFCCD1FFF));
        labelMoney.setAlignment(Align.center);
        labelMoney.setPosition(0, 60);
        btnClose = GUI.createButton(Assets.buttons.findRegion("btnClose"), Assets.buttons.findRegion("iconClose"), 80, 80, 40, 40);
        btnClose.setPosition(440, 290);
        btnViewVideo = GUI.createButton(Assets.buttons.findRegion("btnGreen"), Assets.prime.findRegion("ads_icon"),
                Config.BTN_SIZE.x, Config.BTN_SIZE.y, 160, 49);
        btnViewVideo.setPosition(0, -200);

        addActor(dialog);
        addActor(labelMoney);
        addActor(btnClose);
        addActor(btnViewVideo);
        setVisible(false);
    }

    /**
     * Alpha is zeroed before the group becomes visible so it does not flash at full opacity before
     * the 0.3 s fade-in.
     */
    public void show() {
        getColor().a = 0;
        setVisible(true);
        addAction(Actions.fadeIn(.3f));
    }

    /**
     * The group stays on its stage after hiding; it is only made invisible.
     */
    public void hide() {
        addAction(Actions.sequence(Actions.fadeOut(.3f), Actions.visible(false)));
    }
}
