// Stand-in for the 360 game SDK's screen (not served here): a plain Activity.
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
