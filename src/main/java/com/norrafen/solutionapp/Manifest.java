package com.norrafen.solutionapp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.everyday.solutionapp.permission.JPUSH_MESSAGE";
    }
}
