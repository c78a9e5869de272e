package com.google.a.a;

public interface e {

    public void onAdFailed();

    public void onAdLoaded();
}
