/*
 * Small factories for scene2d widgets used across the menus: images sized explicitly, labels with
 * their own style, and buttons built as groups of two stacked images.
 */
package core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class GUI {
    public static Image createImage(TextureRegion region, float width, float height) {
        Image image = new Image(region);
        image.setSize(width, height);
        return image;
    }

    public static Label createLabel(BitmapFont font, String text, Color color) {
        // A new LabelStyle per call lets each label keep its own colour.
        return new Label(text, new Label.LabelStyle(font, color));
    }

    /** A Group whose background and text are centred on its own (0,0). */
    public static Group createButton(TextureRegion background, TextureRegion text, float width, float height, float textWidth, float textHeight) {
        Group button = new Group();
        // The background is added first so the text image draws on top of it.
        for (Image image : new Image[]{createImage(background, width, height), createImage(text, textWidth, textHeight)}) {
            image.setPosition(0, 0, Align.center);
            button.addActor(image);
        }
        return button;
    }
}
