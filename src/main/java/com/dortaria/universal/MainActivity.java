package com.dortaria.universal;

import android.app.Activity;

/**
 * The app's launcher screen, which a notification's tap opens.
 */
public class MainActivity extends Activity {
}
