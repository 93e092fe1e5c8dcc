/*
 * Draws a solid rectangle by stretching a 1×1 white texture over the actor's bounds, tinted with
 * the fill colour. The drawn alpha is fill × actor × parent alpha, e.g. 0.8 × 0.5 × 1 = 0.4.
 */
package core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Fills its rectangle with a colour whose alpha is multiplied by the actor's own. */
public class ActorBackgroundOpacity extends Actor {
    final Color fill;
    final Texture texture;

    public ActorBackgroundOpacity(float x, float y, float width, float height, Color color) {
        setBounds(x, y, width, height);
        fill = color;
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        texture = new Texture(pixmap);
        pixmap.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(fill.r, fill.g, fill.b, fill.a * getColor().a * parentAlpha);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
        // Resets the tint so later actors drawn with this batch are not coloured by the fill.
        batch.setColor(Color.WHITE);
    }
}
