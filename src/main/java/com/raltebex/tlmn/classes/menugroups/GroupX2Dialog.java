/*
 * Confirmation dialog that shows a reward multiplied by a factor and offers two choices. Close
 * runs the normal-claim callback and the video button runs the multiplied-claim callback, each
 * after the dialog hides itself. screen, factor and reward are inherited fields, set here before
 * the label is filled.
 */
package com.raltebex.tlmn.classes.menugroups;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.raltebex.tlmn.Tweens;
import com.raltebex.tlmn.screens.MenuScreen;

import core.Util;

public class GroupX2Dialog extends GroupConfirmViewVideoDiaLog {
    Runnable callbackClaimReward;
    Runnable callbackClaimX2Reward;

    public GroupX2Dialog(MenuScreen pScreen, Double pReward, int pFactor, Runnable pCallbackClaimReward, Runnable pCallbackClaimX2Reward) {
        screen = pScreen;
        factor = pFactor;
        reward = pReward;

        callbackClaimReward = pCallbackClaimReward;
        callbackClaimX2Reward = pCallbackClaimX2Reward;

        // initContainer must come after factor and reward are assigned, since it reads both.
        initEvent();
        initContainer();
    }

    void initContainer() {
        // For example, reward 500000 with factor 2 shows "+" followed by 1000000 in the money
        // format.
        labelMoney.setText("+" + Util.convertMoneyToString(factor * reward));
    }

    void initEvent() {
        Tweens.touch(btnClose, new RunnableAction() {
            @Override
            public void run() {
                // The dialog hides before the callback, so a normal claim closes it even though it
                // grants no bonus.
                hide();
                callbackClaimReward.run();
            }
        });

        Tweens.touch(btnViewVideo, new RunnableAction() {
            @Override
            public void run() {
                hide();
                callbackClaimX2Reward.run();
            }
        });
    }
}
