package com.telvolia.ldarinspectRd.entity;

import java.io.Serializable;

/**
 * 登录用户信息. Nothing reads or writes it yet.
 */
public class UserResult implements Serializable{
}
