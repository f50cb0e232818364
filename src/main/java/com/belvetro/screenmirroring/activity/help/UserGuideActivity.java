package com.belvetro.screenmirroring.activity.help;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetro.screenmirroring.databinding.ActivityHelpBinding;
import com.belvetro.utils.MySharedPrefHandler;
import com.belvetro.utils.constant.ConstantClass;

/**
 * Shows the steps for mirroring the screen. The splash opens it while IS_FIRST_RUN is true, so
 * showing it once marks the first run done.
 */
public class UserGuideActivity extends AppCompatActivity {
    ActivityHelpBinding helpBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpBinding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(helpBinding.getRoot());
        new MySharedPrefHandler(this).Set_Boolean_Value(ConstantClass.IS_FIRST_RUN, false);
    }
}
