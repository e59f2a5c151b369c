package com.zaltabex.module_host.bean;

/**
 * Row type that DBhelper.queryAll reads with xUtils; no caller reads its fields.
 */
public class Song {
}
