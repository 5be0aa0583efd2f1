package com.google.ads.mediation.facebook;

/** Stand-in for the ad SDK's Facebook mediation adapter (an ad service, not rebuilt here). */
public class FacebookAdapter {}
