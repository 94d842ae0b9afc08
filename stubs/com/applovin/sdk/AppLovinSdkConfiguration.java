// Stand-in for AppLovin MAX com.applovin.sdk.AppLovinSdkConfiguration.
package com.applovin.sdk;

/**
 * No getters here, unlike the SDK's configuration, which reports values such as the country code.
 */
public class AppLovinSdkConfiguration {
}
