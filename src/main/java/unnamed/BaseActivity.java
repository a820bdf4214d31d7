package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of TransitActivity: an AppCompatActivity, which gives it the support fragment manager,
 * the view model store and the back dispatcher it uses.
 */
public class BaseActivity extends AppCompatActivity {
}
