/*
 * Builds a modal daily-reward popup: a dimmed full-screen backdrop and a dialog with an animated
 * gift box, the reward amount, a claim button and a double-reward button. The reward is fixed at
 * construction as 500000 times the user's level, and the label, the nested GroupX2Dialog and both
 * claim paths all use that one value. The double button opens the nested dialog, whose two
 * callbacks lead back to fireGroupClaimReward or fireGroupClaimX2Reward. show slides the dialog
 * down from 300 units above center while fading it in, and hide reverses this and then detaches
 * the whole group from its parent.
 */
package com.raltebex.tlmn.classes.menugroups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.raltebex.tlmn.Assets;
import com.raltebex.tlmn.Config;
import com.raltebex.tlmn.Tweens;
import com.raltebex.tlmn.data.GameData;
import com.raltebex.tlmn.platform.PlatformProxy;
import com.raltebex.tlmn.screens.MenuScreen;

import core.ActorBackgroundOpacity;
import core.GUI;
import core.Util;

public class GroupDailyReward extends Group {
    public Group groupGiftBox;

    public MenuScreen screen;
    public Group dailyRewardModal;
    public Image dialog;
    public ActorBackgroundOpacity backgroundOpacity;
    /**
     * Set once in the constructor, so a later level change does not update the label or the amount
     * credited.
     */
    public Double rewardMoney;
    public Group btnClaim;
    public Group btnX2Reward;
    public Vector2 posCenter;
    /**
     * Dialog size; the title and buttons are placed against its edges through these values.
     */
    public final float WIDTH = 1000;
    public final float HEIGHT = 700;

    GroupX2Dialog groupDailyX2Reward;

    public GroupDailyReward(MenuScreen pScreen) {
        screen = pScreen;
        // For example, level 3 gives 1,500,000. It must be set before init, because
        // initGroupGiftBox formats it into the label.
        rewardMoney = 500000d * GameData.getInstance().userData.level;
        init();
        // This must run after init, since it adds to dailyRewardModal. Being added after
        // groupGiftBox, it is drawn on top of it.
        initGroupX2Reward();
    }

    public void init() {
        backgroundOpacity = new ActorBackgroundOpacity(0, 0, Config.WIDTH, Config.HEIGHT, new Color(0, 0, 0, .8f));
        dailyRewardModal = new Group();
        dialog = GUI.createImage(Assets.dialog, WIDTH, HEIGHT);
        // The dialog starts 300 units above center, and show slides it down to center.
        dailyRewardModal.setPosition(Config.CENTER.x, Config.CENTER.y + 300, Align.center);
        backgroundOpacity.setPosition(Config.CENTER.x, Config.CENTER.y, Align.center);
        dialog.setPosition(0, 0, Align.center);
        addActor(backgroundOpacity);
        addActor(dailyRewardModal);
        dailyRewardModal.addActor(dialog);

        // Both parts start fully transparent, so the first fade in show starts from invisible.
        backgroundOpacity.addAction(Actions.alpha(0));
        dailyRewardModal.addAction(Actions.alpha(0));
        setVisible(false);

        initGroupGiftBox();
    }

    public void initGroupGiftBox() {
        groupGiftBox = new Group();
        Image lblTitle = GUI.createImage(Assets.texts.findRegion(Util.getTextLocale("regionDailyReward")), 710, 80);
        Image imgGiftBox = GUI.createImage(Assets.prime.findRegion("dailyRewardBox"), 160, 150);
        Image imgSunShine = GUI.createImage(Assets.prime.findRegion("sunshine"), 256, 256);
        Label lblContent = GUI.createLabel(Assets.fontNumber, String.format("+%s", Util.convertMoneyToString(rewardMoney)), new Color(0xFCCD1FFF));

        groupGiftBox.setPosition(0, 0, Align.center);
        // The title sits one and a half title heights below the dialog's top edge.
        lblTitle.setPosition(0, HEIGHT / 2 - 3 * lblTitle.getHeight() / 2, Align.center);
        imgSunShine.setPosition(0, 30, Align.center);
        imgGiftBox.setPosition(0, 30, Align.center);
        lblContent.setPosition(0, -120, Align.center);

        dailyRewardModal.addActor(groupGiftBox);
        groupGiftBox.addActor(lblTitle);
        groupGiftBox.addActor(imgSunShine);
        groupGiftBox.addActor(imgGiftBox);
        groupGiftBox.addActor(lblContent);

        imgSunShine.setOrigin(Align.center);
        // Turns 10 degrees every 0.1 s, a steady 100 degrees per second.
        imgSunShine.addAction(Actions.forever(Actions.rotateBy(10, .1f)));

        // The origin is at the bottom, so the squash to 1.2 wide by 0.8 tall keeps the box's base
        // in place; each half of the loop takes 0.7 s.
        imgGiftBox.setOrigin(Align.bottom);
        imgGiftBox.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, .8f, .7f), Actions.scaleTo(1f, 1f, .7f))));

        btnClaim = GUI.createButton(
                Assets.buttons.findRegion("btnOrange"),
                Assets.texts.findRegion(Util.getTextLocale("regionClaim")),
                Config.BTN_SIZE.x, Config.BTN_SIZE.y, 134, 62);
        // The y offset lifts both buttons clear of the dialog's bottom edge, and the mirrored x
        // offsets of BTN_SIZE.x/2 + 20 put them on opposite sides of center.
        btnClaim.setPosition(-Config.BTN_SIZE.x / 2 - 20, -HEIGHT / 2 + Config.BTN_SIZE.y / 2 + 40);

        btnX2Reward = GUI.createButton(
                Assets.buttons.findRegion("btnGreen"),
                Assets.prime.findRegion("ads_icon"),
                Config.BTN_SIZE.x, Config.BTN_SIZE.y, 160, 49);
        btnX2Reward.setPosition(Config.BTN_SIZE.x / 2 + 20, -HEIGHT / 2 + Config.BTN_SIZE.y / 2 + 40);

        groupGiftBox.addActor(btnClaim);
        groupGiftBox.addActor(btnX2Reward);

        Tweens.touch(btnClaim, new RunnableAction() {
            @Override
            public void run() {
                fireGroupClaimReward();
            }
        });

        Tweens.touch(btnX2Reward, new RunnableAction() {
            @Override
            public void run() {
                // The ad does not start here; the nested dialog's buttons decide between the
                // normal and the doubled claim.
                groupDailyX2Reward.show();
            }
        });
    }

    void initGroupX2Reward() {
        // Factor 2 only sets the amount the nested dialog shows. The actual doubling happens in
        // fireGroupClaimX2Reward, and closing that dialog still grants the normal reward.
        groupDailyX2Reward = new GroupX2Dialog(screen, rewardMoney, 2, new Runnable() {
            @Override
            public void run() {
                fireGroupClaimReward();
            }
        }, new Runnable() {
            @Override
            public void run() {
                fireGroupClaimX2Reward();
            }
        });

        dailyRewardModal.addActor(groupDailyX2Reward);
        groupDailyX2Reward.setPosition(0, 0, Align.center);
    }

    public void show() {
        Assets.playEffectSound("dailyGiftSound", 0, 1);
        setVisible(true);
        backgroundOpacity.addAction(Actions.alpha(1, 0.3f, Interpolation.sine));
        dailyRewardModal.addAction(Actions.moveToAligned(Config.CENTER.x, Config.CENTER.y, Align.center, 0.3f, Interpolation.sine));
        dailyRewardModal.addAction(Actions.alpha(1, 0.3f, Interpolation.sine));
    }

    public void hide() {
        backgroundOpacity.addAction(Actions.alpha(0, 0.3f, Interpolation.sine));
        dailyRewardModal.addAction(Actions.moveToAligned(Config.CENTER.x, Config.CENTER.y + 300, Align.center, 0.3f, Interpolation.sine));
        // setVisible(false) and remove wait until the fade ends, so the fade-out stays on screen.
        dailyRewardModal.addAction(Actions.sequence(Actions.alpha(0, 0.3f, Interpolation.sine), new RunnableAction() {
            @Override
            public void run() {
                setVisible(false);
                remove();
            }
        }));

    }

    /**
     * The reward is first recorded through dailyRewardData and only then added to the wallet,
     * before the screen shows the claim event.
     */
    void claimReward(Double reward) {
        GameData.getInstance().dailyRewardData.getReward();
        GameData.getInstance().userData.changeWallet(reward);
        screen.showGroupClaimRewardEvent(reward);
    }

    void fireGroupClaimReward() {
        PlatformProxy.getInstance().analyticsController.trackCustomEvent("new_claim_dailyreward");
        // The sequence runs on the stage, not on this group, so it keeps running after hide
        // detaches the group. The interstitial ad comes 2.3 s after the claim is shown.
        screen.stage.addAction(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        claimReward(rewardMoney);
                    }
                }),
                Actions.delay(2.3f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        PlatformProxy.getInstance().adsController.showInterstitialAds();
                    }
                })
        ));
        // Starts right away, in parallel with the stage sequence above.
        hide();
    }

    void fireGroupClaimX2Reward() {
        try {
            PlatformProxy.getInstance().analyticsController.trackCustomEvent("new_ads_dailyreward");
            // On success the doubled amount is credited and the popup closes. On failure only an
            // alert shows, and this popup stays open so the player can still claim normally.
            PlatformProxy.getInstance().adsController.showRewardedAds(
                    new Runnable() {
                        @Override
                        public void run() {
                            claimReward(rewardMoney * 2);
                            hide();
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            screen.alert(Util.getTextLocale("adFailMessage"));
                        }
                    }
            );
        } catch (Exception ex) {
            // An exception while requesting the ad gets a different message from the ad failure
            // callback above.
            screen.alert(Util.getTextLocale("adCanNotLoadMessage"));
        }
    }
}
