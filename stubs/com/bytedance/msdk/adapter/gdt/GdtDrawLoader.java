/*
 * Stand-in for the GroMore GDT adapter's loader type (not served by any registry); the ads only
 * pass it to their base class.
 */
package com.bytedance.msdk.adapter.gdt;

public class GdtDrawLoader {
}
