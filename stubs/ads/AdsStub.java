// Stand-in for the ad network: no ad is shown, it only logs; the rewarded ad pays unless the
// program was started with -Dads=fail.
package ads;

import com.badlogic.gdx.Gdx;
import com.raltebex.tlmn.platform.AdsController;

public class AdsStub implements AdsController {
    @Override
    public void showInterstitialAds() {
        Gdx.app.log("Ads", "interstitial shown");
    }

    @Override
    public void showRewardedAds(Runnable onReward, Runnable onFail) {
        boolean fail = "fail".equals(System.getProperty("ads"));
        Gdx.app.log("Ads", fail ? "rewarded ad failed" : "rewarded ad watched");
        (fail ? onFail : onReward).run();
    }
}
