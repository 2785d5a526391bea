/*
 * Serializable holder of four package-private String fields, one per route-named key, with no
 * accessors.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;

/**
 *         国际、中转机票行李政策
 */
public class FreeBagAllow implements Serializable{
    String SGNSIN;
    String HKGSIN;
    String SINHKG;
    String SINSGN;
}
