package mortar;

import android.content.Context;

/**
 * Stand-in for mortar's popup: a view that shows data D and reports a result R to its presenter.
 */
public interface Popup<D, R> {

    void show(D info, boolean withFlourish, PopupPresenter<D, R> presenter);

    boolean isShowing();

    void dismiss(boolean withFlourish);

    Context getContext();
}
