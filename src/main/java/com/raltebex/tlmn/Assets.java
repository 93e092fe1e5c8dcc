/*
 * Loads the shared texture atlases, number font and sounds into static fields, and plays a loaded
 * sound after a delay. load() creates GPU and audio resources, so it needs a running libGDX
 * application and must run before any widget reads these fields.
 */
package com.raltebex.tlmn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;

public class Assets {
    public static TextureRegion dialog;
    public static TextureAtlas texts, prime, buttons;
    public static BitmapFont fontNumber;
    static final ObjectMap<String, Sound> sounds = new ObjectMap<>();

    public static void load() {
        texts = new TextureAtlas("atlas/texts.atlas");
        prime = new TextureAtlas("atlas/prime.atlas");
        buttons = new TextureAtlas("atlas/buttons.atlas");
        dialog = prime.findRegion("dialog");
        fontNumber = new BitmapFont();
        fontNumber.getData().setScale(3);
        sounds.put("dailyGiftSound", Gdx.audio.newSound(Gdx.files.internal("sounds/dailyGiftSound.wav")));
    }

    /**
     * Plays after delay seconds; name must be a key put in load(), which here is only
     * dailyGiftSound.
     */
    public static void playEffectSound(final String name, float delay, final float volume) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                sounds.get(name).play(volume);
            }
        }, delay);
    }
}
