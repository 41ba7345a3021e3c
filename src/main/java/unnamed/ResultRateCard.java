package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

/**
 * The result screen's "rate us" card. Once the user went to the store it is hidden, and the rated
 * flag keeps it hidden on later result screens.
 */
public class ResultRateCard {
    final ResultView view;

    public ResultRateCard(ResultView view) {
        this.view = view;
    }

    public void hide() {
        view.findViewById(R.id.layout_rate).setVisibility(View.GONE);
        AppPreferences.getInstance(view.getContext()).setAppRated(true);
    }
}
