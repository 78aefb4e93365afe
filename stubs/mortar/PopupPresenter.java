package mortar;

/**
 * Stand-in for mortar's popup presenter: shows its popup with data and hands the popup's result on
 * to onPopupResult; dismiss() closes the popup without a result.
 */
public abstract class PopupPresenter<D, R> {

    private Popup<D, R> mPopup;

    public void takeView(Popup<D, R> popup) {
        mPopup = popup;
    }

    public void show(D info) {
        if (!mPopup.isShowing()) {
            mPopup.show(info, true, this);
        }
    }

    public void dismiss() {
        if (mPopup.isShowing()) {
            mPopup.dismiss(true);
        }
    }

    public void onDismissed(R result) {
        onPopupResult(result);
    }

    protected abstract void onPopupResult(R result);
}
