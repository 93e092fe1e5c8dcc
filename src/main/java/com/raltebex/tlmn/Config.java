/*
 * Fixed 1280×720 virtual screen size, its centre (640,360), and the standard button size.
 */
package com.raltebex.tlmn;

import com.badlogic.gdx.math.Vector2;

public class Config {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;
    public static final Vector2 CENTER = new Vector2(WIDTH / 2f, HEIGHT / 2f);
    public static final Vector2 BTN_SIZE = new Vector2(300, 100);
}
