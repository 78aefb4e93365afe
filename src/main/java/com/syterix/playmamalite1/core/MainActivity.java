/*
 * Shows the child's age on a button and lets the user change it through a popup. A PopupPresenter
 * shows the AgePopup seeded with the current age. The popup also reports picks through OnAgeSet,
 * which only rewrites the button text, while the presenter's result decides which age is kept. The
 * activity registers itself with the application while it is resumed.
 */
package com.syterix.playmamalite1.core;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ngh.arch.core.ArchActivity;
import com.syletra.version.ChildProps;
import com.syterix.playmamalite1.R;
import com.syterix.playmamalite1.SyleTraApplication;
import com.syterix.playmamalite1.screens.yourChild.Age;
import com.syterix.playmamalite1.screens.yourChild.AgePopup;

import mortar.PopupPresenter;

public class MainActivity extends ArchActivity implements AgePopup.OnAgeSetListener {

    private Age mAge = new Age(ChildProps.MIN_YEAR_AGE, ChildProps.MIN_MONTH_AGE);
    private Button mAgeButton;

    private final PopupPresenter<Age, Age> mAgePresenter = new PopupPresenter<Age, Age>() {
        @Override
        protected void onPopupResult(Age age) {
            // A null result keeps the old age, and OnAgeSet still runs, so any preview shown while
            // the popup was open is replaced by the kept age.
            if (age != null) {
                mAge = age;
            }
            OnAgeSet(mAge);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAgeButton = findViewById(R.id.age_button);
        // Needs mAgeButton to be set first, and puts the starting age on the button.
        OnAgeSet(mAge);

        AgePopup agePopup = new AgePopup(this);
        agePopup.setOnAgeSetListener(this);
        mAgePresenter.takeView(agePopup);
        mAgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAgePresenter.show(mAge);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyleTraApplication.getApp().setActivity(this);
    }

    @Override
    protected void onPause() {
        SyleTraApplication.getApp().setActivity(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAgePresenter.dismiss();
        super.onDestroy();
    }

    @Override
    public void OnAgeSet(Age age) {
        mAgeButton.setText(getString(R.string.child_age, age.mYears, age.mMonths));
    }
}
