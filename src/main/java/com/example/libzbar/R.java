package com.example.libzbar;

public final class R {
    private R() {
    }
}
