package adapter.gdt.nativead;

/**
 * The pool of the draw-ad loader; it works like NativeAdPool.
 */
public class DrawAdPool extends NativeAdPool {
}
