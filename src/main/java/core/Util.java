/*
 * Text and number formatting helpers; the string bundle loads from i18n/strings on first lookup.
 */
package core;

import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

public class Util {
    static I18NBundle bundle;

    public static String getTextLocale(String key) {
        if (bundle == null) bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/strings"));
        return bundle.get(key);
    }

    public static String convertMoneyToString(double money) {
        // Truncates, then groups digits US-style: 1500000.9 gives "1,500,000".
        return String.format(Locale.US, "%,d", (long) money);
    }
}
