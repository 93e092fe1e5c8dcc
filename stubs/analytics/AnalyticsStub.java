// Stand-in for the analytics service: it logs each event's name and sends nothing.
package analytics;

import com.badlogic.gdx.Gdx;
import com.raltebex.tlmn.platform.AnalyticsController;

public class AnalyticsStub implements AnalyticsController {
    @Override
    public void trackCustomEvent(String name) {
        Gdx.app.log("Analytics", name);
    }
}
