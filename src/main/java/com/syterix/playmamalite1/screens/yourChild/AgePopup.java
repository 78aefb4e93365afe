/*
 * Shows a modal dialog with year and month number pickers for a child's age, as a Mortar popup.
 * show builds the dialog through getAlertDialog. It passes a Callback that clears mDialog and
 * hands the presenter's onDismissed the picked Age on OK, or null on cancel. Separately, every
 * picker change reports the current Age to an optional OnAgeSetListener before the user confirms.
 * isShowing simply reports whether mDialog is non-null.
 */
package com.syterix.playmamalite1.screens.yourChild;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.syterix.playmamalite1.R;
import com.syletra.version.ChildProps;

import mortar.Popup;
import mortar.PopupPresenter;

public class AgePopup implements Popup<Age, Age>, NumberPicker.OnValueChangeListener {

    /**
     * The bounds become inclusive NumberPicker limits, so months run 0 to 11 and years 2 to 3.
     */
    private static final int MIN_MONTH_AGE = ChildProps.MIN_MONTH_AGE;
    private static final int MAX_MONTH_AGE = ChildProps.MAX_MONTH_AGE;

    private static final int MIN_YEAR_AGE = ChildProps.MIN_YEAR_AGE;
    private static final int MAX_YEAR_AGE = ChildProps.MAX_YEAR_AGE;

    private final Context mContext;
    /**
     * Non-null only between show and either the OK/cancel callback or dismiss, which both reset
     * it.
     */
    private AlertDialog mDialog;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    private OnAgeSetListener mOnAgeSetListener;

    public AgePopup(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    public void show(final Age childAge, final boolean withFlourish, final PopupPresenter<Age, Age> presenter) {
        mDialog = getAlertDialog(childAge, new Callback() {
            @Override
            public void close(Age age) {
                mDialog = null;
                presenter.onDismissed(age);
            }
        });
        mDialog.show();
    }

    @Override
    public boolean isShowing() {
        return mDialog != null;
    }

    @Override
    public void dismiss(boolean withFlourish) {
        // Requires isShowing() to be true, because mDialog is used without a null check.
        mDialog.dismiss();
        mDialog = null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public AlertDialog getAlertDialog(Age age, final Callback callback) {
        final View dialogContent = LayoutInflater.from(getContext())
                .inflate(R.layout.bhm_age_popup_layout, null, true);
        // Kept in fields so that the OK handler and onValueChange read the pickers of the most
        // recently built dialog.
        yearPicker = dialogContent.findViewById(R.id.year_picker);
        monthPicker = dialogContent.findViewById(R.id.month_picker);

        yearPicker.setMaxValue(MAX_YEAR_AGE);
        yearPicker.setMinValue(MIN_YEAR_AGE);

        monthPicker.setMaxValue(MAX_MONTH_AGE);
        monthPicker.setMinValue(MIN_MONTH_AGE);

        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);

        // These setValue calls run after the listeners are attached, but programmatic setValue
        // does not notify them, so opening the dialog fires no OnAgeSet.
        yearPicker.setValue(age.mYears);
        monthPicker.setValue(age.mMonths);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(dialogContent)
                .setPositiveButton(R.string.button_ok, new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The OK button builds the Age with years first, then months; AlertDialog
                        // then closes itself.
                        callback.close(new Age(yearPicker.getValue(), monthPicker.getValue()));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancelling, such as with back or an outside touch, reports null instead
                        // of an Age.
                        callback.close(null);
                    }
                })
                .create();
        // Must run before the dialog is first shown, which here happens later in show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setOnAgeSetListener(OnAgeSetListener onAgeSetListener) {
        this.mOnAgeSetListener = onAgeSetListener;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        if (mOnAgeSetListener != null) {
            // Both pickers are re-read instead of using newVal, so either picker yields a full
            // Age. For example, year 2→3 with month 5 gives Age(3, 5).
            mOnAgeSetListener.OnAgeSet(new Age(yearPicker.getValue(), monthPicker.getValue()));
        }
    }

    /**
     * Receives the confirmed Age, or null when the dialog was cancelled.
     */
    public interface Callback {

        void close(Age childAge);
    }

    /**
     * Gets live updates on every picker change, independent of whether OK is later pressed.
     */
    public interface OnAgeSetListener {

        void OnAgeSet(Age age);
    }


}
