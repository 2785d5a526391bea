/*
 * Holds the session for the whole process: getInstance lazily creates a single User, setters fill
 * it in, and clear swaps in a fresh instance. Because clear replaces the object instead of
 * resetting its fields, callers should read through getInstance each time rather than keep a
 * reference.
 */
package com.garrizo.sdk.cache;

/**
 * The logged-in user's session, held in memory for the life of the process. Login fills it and
 * logout clears it; the token and key sign every call.
 */
public class User {

    /**
     * Being volatile, the first null check in getInstance, made without the lock, sees a fully
     * constructed User when another thread has published it.
     */
    private static volatile User user;

    /**
     * UserName, Token, Key and AdmTag start as empty text, so their getters never return null
     * before login or after clear. The other strings start as null, the ints as 0 and the booleans
     * as false.
     */
    private String UserName = "";
    private String Token = "";
    private String Key = "";
    private String Email;
    private String Phone;
    private int CorpId;
    private int DepartId;
    private int Uid;
    private int LevelId;
    private String LevelCode;
    private String LevelName;
    private String AdmTag = "";
    private boolean Login;
    private boolean CompOrderPolicy_needappr;

    private User() {
    }

    public static User getInstance() {
        if (user == null) {
            synchronized (User.class) {
                // The second check runs under the lock, so two threads that both pass the first
                // check still create only one User.
                if (user == null) {
                    user = new User();
                }
            }
        }
        return user;
    }

    /**
     * Back to the logged-out state.
     */
    public void clear() {
        // Only the static reference changes. A User fetched earlier keeps its old token and key,
        // so code must call getInstance again after clear.
        user = new User();
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        CorpId = corpId;
    }

    public void setDepartId(int departId) {
        DepartId = departId;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public void setLevelCode(String levelCode) {
        LevelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getAdmTag() {
        return AdmTag;
    }

    public boolean isLogin() {
        return Login;
    }

    public void setLogin(boolean login) {
        Login = login;
    }

    public boolean isCompOrderPolicy_needappr() {
        return CompOrderPolicy_needappr;
    }

    public void setCompOrderPolicy_needappr(boolean compOrderPolicy_needappr) {
        CompOrderPolicy_needappr = compOrderPolicy_needappr;
    }
}
