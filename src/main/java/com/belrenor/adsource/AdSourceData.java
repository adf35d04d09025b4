package com.belrenor.adsource;

/**
 * The ad source handed to the providers and renderers.
 */
public class AdSourceData extends AdSourceConfig {
}
