/*
 * Stand-in for the GDT SDK's bound ad data (not served by any registry).
 */
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
