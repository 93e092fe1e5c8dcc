/*
 * Lazily created single instance holding the player's state: money and the last claimed day
 * persist in the "tlmn" Preferences, flushed on each write, while level stays in memory and starts
 * at 1.
 */
package com.raltebex.tlmn.data;

import java.time.LocalDate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** The player's data, kept in libGDX Preferences. */
public class GameData {
    static GameData instance;
    final Preferences prefs = Gdx.app.getPreferences("tlmn");
    public UserData userData = new UserData();
    public DailyRewardData dailyRewardData = new DailyRewardData();

    public static GameData getInstance() {
        if (instance == null) instance = new GameData();
        return instance;
    }

    public class UserData {
        public int level = 1;

        public long getMoney() {
            return prefs.getLong("money");
        }

        public void changeWallet(double amount) {
            // The cast truncates toward zero, so 2.9 adds 2.
            prefs.putLong("money", getMoney() + (long) amount).flush();
        }
    }

    public class DailyRewardData {
        public boolean isRewardOpen() {
            // A missing key reads as Long.MIN_VALUE, so the reward is open on first run; after a
            // claim it stays closed until the next day.
            return prefs.getLong("rewardDay", Long.MIN_VALUE) < LocalDate.now().toEpochDay();
        }

        /** Records today as claimed. */
        public void getReward() {
            prefs.putLong("rewardDay", LocalDate.now().toEpochDay()).flush();
        }
    }
}
