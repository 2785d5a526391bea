/*
 * Serializable contact record for an order that can only be built from an employee entry: the
 * constructor copies name, phone and email from it, while notice, ExpStatus and the postal fields
 * keep their defaults until their setters run. Each of the ten fields has a plain getter and
 * setter.
 */
package com.garrizo.sdk.entity.order;

import com.garrizo.sdk.platform.api.response.GetEmpListResponse;

import java.io.Serializable;

public class LinkInfo implements Serializable {
	String name="张三";
	String phone="13000000000";
	String email="user@mail.example";
	/**
	 * notice holds a comma-separated list of codes.
	 */
	String notice="eml,sms";
	String ExpStatus="C";
	String PostMan="";
	String PostAdress="";
	String PostCode="";
	String PostPhone="";
	String PostMobile="";

	/**
	 * Field initializers run before this body, so the name, phone and email defaults are always
	 * replaced, by null when the employee entry's field is null; a null empInfo throws
	 * NullPointerException.
	 */
	public LinkInfo(GetEmpListResponse.EmpInfo empInfo){
		name=empInfo.TrueName;
		phone=empInfo.Phone;
		email= empInfo.Email;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getExpStatus() {
		return ExpStatus;
	}

	public void setExpStatus(String expStatus) {
		ExpStatus = expStatus;
	}

	public String getPostMan() {
		return PostMan;
	}

	public void setPostMan(String postMan) {
		PostMan = postMan;
	}

	public String getPostAdress() {
		return PostAdress;
	}

	public void setPostAdress(String postAdress) {
		PostAdress = postAdress;
	}

	public String getPostCode() {
		return PostCode;
	}

	public void setPostCode(String postCode) {
		PostCode = postCode;
	}

	public String getPostPhone() {
		return PostPhone;
	}

	public void setPostPhone(String postPhone) {
		PostPhone = postPhone;
	}

	public String getPostMobile() {
		return PostMobile;
	}

	public void setPostMobile(String postMobile) {
		PostMobile = postMobile;
	}
}
