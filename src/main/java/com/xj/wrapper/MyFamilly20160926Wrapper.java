/*
 * Holds the data for the household home screen: the recommending user, the user's own UserInfo,
 * the current XuniHouse with its scoring fields, the highest-scoring house, a house uid, a list of
 * GuangGao adverts and a message text. The fields are only stored and returned by the accessors,
 * so any link between have_house, house and housemax is left to whoever fills them.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.XuniHouse;

import java.io.Serializable;
import java.util.List;

/**
 * 三代家庭首页房屋筛选
 *
 */
public class MyFamilly20160926Wrapper extends EntityWrapperLy implements Serializable {

   private UserInfo tjuser;//推荐人
   private UserInfo userinfo;//用户信息
   private XuniHouse house;//房屋信息
   /**
    * House identifier kept as a String; unlike the commented fields it carries no stated meaning
    * here and is null until set.
    */
   private String house_uid;
   /**
    * List of GuangGao entries, stored by reference and null until setAdvert is called.
    */
   private List<GuangGao> advert;
   /**
    * Free text returned unchanged by getMessage_content.
    */
   private String message_content;

   public List<GuangGao> getAdvert() {
      return advert;
   }

   public void setAdvert(List<GuangGao> advert) {
      this.advert =advert;
   }

   public String getMessage_content() {
      return message_content;
   }

   public void setMessage_content(String message_content) {
      this.message_content =message_content;
   }

   /**
    * These fields are declared between methods but behave like the ones above; each int reads 0
    * until its setter runs, which for have_house matches the no-house value.
    */
   private int have_house;//是否有房子，0是没有，1是有
    /**
     * house_grade and house_star are separate ints, and the class never derives one from the
     * other.
     */
    private int house_grade;//未平分房屋打分数
    private int house_star;//平分房屋星数

   /**
    * Separate from house; the class does not compare the two or fill one from the other.
    */
   private XuniHouse housemax;//最高分房屋信息

   public XuniHouse getHouse() {
      return house;
   }

   public void setHouse(XuniHouse house) {
      this.house =house;
   }


   public UserInfo getUserinfo() {
      return userinfo;
   }

   public void setUserinfo(UserInfo userinfo) {
      this.userinfo =userinfo;
   }

   public UserInfo getTjuser() {
      return tjuser;
   }

   public void setTjuser(UserInfo tjuser) {
      this.tjuser =tjuser;
   }

   public int getHave_house() {
      return have_house;
   }

   public void setHave_house(int have_house) {
      this.have_house =have_house;
   }

   public int getHouse_grade() {
      return house_grade;
   }

   public void setHouse_grade(int house_grade) {
      this.house_grade =house_grade;
   }

   public int getHouse_star() {
      return house_star;
   }

   public void setHouse_star(int house_star) {
      this.house_star =house_star;
   }

   public XuniHouse getHousemax() {
      return housemax;
   }

   public void setHousemax(XuniHouse housemax) {
      this.housemax =housemax;
   }

   public String getHouse_uid() {
      return house_uid;
   }

   public void setHouse_uid(String house_uid) {
      this.house_uid =house_uid;
   }
}
