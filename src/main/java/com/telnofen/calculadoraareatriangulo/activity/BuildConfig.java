package com.telnofen.calculadoraareatriangulo.activity;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
