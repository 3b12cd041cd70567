package com.wellafen.mytwitter.gui;

public class MyTwitter {

    public static void main(String[] args) {
    }

}
