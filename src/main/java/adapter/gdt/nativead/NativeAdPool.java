package adapter.gdt.nativead;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The express views a loader has handed out and not yet destroyed.
 */
public class NativeAdPool {
    public final Collection<NativeExpressADView> adViews = new CopyOnWriteArrayList<>();

    public Collection<NativeExpressADView> getAdViews() {
        return adViews;
    }
}
