/*
 * User data with Lombok @Data accessors. It adds aliases: getNickName and setNickName read and
 * write the same field as getNickname and setNickname, and getRecode and setRecode share the
 * reCode field. Lombok skips generating any accessor that is already written out.
 */
package com.example.baselib.bean;

import lombok.Data;

/**
 * 本地保存的用户信息
 */
@Data
public class UserBean {
    private String id;
    private String memberId;
    /**
     * Unlike the alias pairs, member_id is a separate field from memberId, so each keeps its own
     * value.
     */
    private String member_id;
    private String headerurl;
    private String nickname;
    private String token;
    private String reCode;
    private String mobile;
    private String is_anchor;
    private String email;
    private int memberState;
    private int experienceState;
    private int isBindWx;
    private int gender;
    private boolean login;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * nickName 与 nickname 是同一个值
     */
    public String getNickName() {
        return nickname;
    }

    /**
     * Writing through either spelling changes the one nickname field, so getNickname and
     * getNickName always agree.
     */
    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    /**
     * recode 与 reCode 是同一个值
     */
    public String getRecode() {
        return reCode;
    }

    public void setRecode(String recode) {
        this.reCode = recode;
    }
}
