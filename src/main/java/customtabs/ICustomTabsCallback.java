package customtabs;

import android.os.IInterface;

/**
 * The callback a custom tabs session reports through; ICustomTabsService sends its binder.
 */
public interface ICustomTabsCallback extends IInterface {
}
