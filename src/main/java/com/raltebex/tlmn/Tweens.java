/*
 * Gives an actor press feedback: each click shrinks it to 90% over 0.05 s, restores it over 0.05
 * s, then runs the given action, so the action starts about 0.1 s after the click.
 */
package com.raltebex.tlmn;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Tweens {
    /** Presses the actor in and out on every click, then runs the action. */
    public static void touch(final Actor actor, final RunnableAction action) {
        actor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                actor.addAction(Actions.sequence(Actions.scaleTo(.9f, .9f, .05f), Actions.scaleTo(1, 1, .05f), action));
            }
        });
    }
}
