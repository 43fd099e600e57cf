/*
 * Holds one user's profile, organization and session values as mostly String fields, and can
 * travel through an Android Parcel, for example inside an Intent or Bundle. writeToParcel and the
 * Parcel constructor share one fixed field order, which forms the wire format, and CREATOR is how
 * Android rebuilds the object from it. Several values that are numbers in meaning, such as gender,
 * position or isAdmin, are kept as strings, so callers compare them as strings. The fields id,
 * token, accountStatus, mobileNumber and isRank have getters but no setters here; within this
 * class only the Parcel constructor assigns them.
 */
package com.quarozo.frame.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {
    private String id;
    private String traineeName;
    private String phone;
    private String dept; // "dept": null,
    private String politics; // "politics": null,
    private String avatarUrl;
    private String gender; //`gender` int DEFAULT NULL COMMENT '性别',
    private String birthDate; //`birthDate` datetime DEFAULT NULL COMMENT '出生日期',
    private String position; //`position` int DEFAULT NULL COMMENT '职务',
    private String politicalAffiliation; //`politicalAffiliation` int DEFAULT NULL COMMENT '政治面貌',
    private String nationality; //`nationality` int DEFAULT NULL COMMENT '民族',
    private String email; //`email` varchar(30) DEFAULT NULL COMMENT '邮箱',
    private String isAdmin; //`isAdmin` int DEFAULT '0' COMMENT '1系统管理员2超级管理员0非管理员/absoluteWeight权重',
    private String organizationName; //`organizationName` varchar(50) DEFAULT NULL COMMENT '单位名称',
    private String organization; //`organization` varchar(60) DEFAULT NULL COMMENT '教育管理组织名称|新增加字段，以前的用organizationName',
    private String positionClass; //`positionClass` varchar(30) DEFAULT NULL,
    private String accountStatus; //`accountStatus` int DEFAULT '0' COMMENT '账号状态',
    private String mobileNumber; //`mobileNumber` varchar(15) NOT NULL DEFAULT '0' COMMENT '手机号码',
    private String isRank; //`isRank` varchar(20) DEFAULT '0' COMMENT '是否荣誉信息操作权限0:非管理员',
    private String token;
    private String domain;
    private String need_set_pwd;  //  是否需要设置密码, 0 需要，1 不需要

    /**
     * A primitive int, so an unset value reads as 0, never null. It is parcelled with writeInt,
     * not writeString.
     */
    private int is_first_login; //  是否是初始化密码，1：是 0：不是

    private String platformName; //  培训名称

    /**
     * A Boolean wrapper, so it can be null when never set.
     */
    private Boolean is_next_platform ; // 是否有下一个平台
    /**
     * Maps null to false: null gives false, FALSE gives false, TRUE gives true. It never returns
     * null, even though the return type is Boolean.
     */
    public Boolean getIs_next_platform() {
        if (is_next_platform != null && is_next_platform){
            return true;
        }
        return false;
    }

    public void setIs_next_platform(Boolean is_next_platform) {
        this.is_next_platform = is_next_platform;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }


    public void setNeed_set_pwd(String need_set_pwd) {
        this.need_set_pwd = need_set_pwd;
    }

    public String getNeed_set_pwd() {
        return need_set_pwd;
    }

    public String getId() {
        return id;
    }

    public String getToken(){
        return token;
    }

    /**
     * Alias of getTraineeName. Both read traineeName, and setName and setTraineeName both write
     * it.
     */
    public String getName() {
        return traineeName;
    }

    public void setName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPolitics() {
        return politics;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    /**
     * The accessor name differs from the field it reads, avatarUrl.
     */
    public String getAvatar_url() {
        return avatarUrl;
    }

    public void setAvatar_url(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPosition() {
        return position;
    }

    public String getPoliticalAffiliation() {
        return politicalAffiliation;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPositionClass() {
        return positionClass;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public int getIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(int is_first_login) {
        this.is_first_login = is_first_login;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPoliticalAffiliation(String politicalAffiliation) {
        this.politicalAffiliation = politicalAffiliation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPositionClass(String positionClass) {
        this.positionClass = positionClass;
    }

    public String getIsRank() {
        return isRank;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Leaves every reference field null and is_first_login at 0.
     */
    public UserBean() {
    }


    /**
     * Returning 0 declares that the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. A new field must be added at the same position here and
     * in the Parcel constructor, or every later value is read into the wrong field. writeString
     * accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.traineeName);
        dest.writeString(this.phone);
        dest.writeString(this.dept);
        dest.writeString(this.politics);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.gender);
        dest.writeString(this.birthDate);
        dest.writeString(this.position);
        dest.writeString(this.politicalAffiliation);
        dest.writeString(this.nationality);
        dest.writeString(this.email);
        dest.writeString(this.isAdmin);
        dest.writeString(this.organizationName);
        dest.writeString(this.organization);
        dest.writeString(this.positionClass);
        dest.writeString(this.accountStatus);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.isRank);
        dest.writeString(this.token);
        // The only int in the sequence, sitting between token and domain. It must match the
        // readInt position in the constructor.
        dest.writeInt(this.is_first_login);
        dest.writeString(this.domain);
        dest.writeString(this.need_set_pwd);
        dest.writeString(this.platformName);
        // writeValue records a type marker along with the value, so a null Boolean survives the
        // round trip, which writeString could not do.
        dest.writeValue(this.is_next_platform);
    }

    /**
     * Reads in exactly the order writeToParcel writes. The last value is the Boolean
     * is_next_platform, which may be null.
     */
    protected UserBean(Parcel in) {
        this.id = in.readString();
        this.traineeName = in.readString();
        this.phone = in.readString();
        this.dept = in.readString();
        this.politics = in.readString();
        this.avatarUrl = in.readString();
        this.gender = in.readString();
        this.birthDate = in.readString();
        this.position = in.readString();
        this.politicalAffiliation = in.readString();
        this.nationality = in.readString();
        this.email = in.readString();
        this.isAdmin = in.readString();
        this.organizationName = in.readString();
        this.organization = in.readString();
        this.positionClass = in.readString();
        this.accountStatus = in.readString();
        this.mobileNumber = in.readString();
        this.isRank = in.readString();
        this.token = in.readString();
        // Must be read here, right after token. Reading it anywhere else would shift domain,
        // need_set_pwd, platformName and is_next_platform.
        this.is_first_login = in.readInt();
        this.domain = in.readString();
        this.need_set_pwd = in.readString();
        this.platformName = in.readString();
        this.is_next_platform = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Must be a public static field named CREATOR, because the Parcel machinery looks it up to
     * rebuild instances. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new UserBean[size];
        }
    };
}
