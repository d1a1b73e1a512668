/*
 * Holds an application id and key pair in two public fields.
 */
package com.ralnevio.v4.purchase;

public class AppInfo
{
  public String appId = null;
  public String appKey = null;

  public AppInfo(String appId, String appKey) { this.appId = appId;
    this.appKey = appKey;
  }
}
