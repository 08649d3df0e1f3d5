/*
 * Plain data holder for one pet's state. Seven stats (`pet_grade` plus five more) and counters
 * such as `feed_total` and `allow_feed_num` are stored as ints. Experience, life, attack and
 * defence are each a nested `Shuxing`. There is no logic: every getter returns the field exactly
 * as the setter left it, with no range check. Because `Shuxing` also extends `BaseModel`, the
 * nested objects serialize together with the pet.
 */
package com.ly.model;

/**
 * 宠物
 */
public class ChongWu extends BaseModel {
	
	private int  feed_total;//总饲育时长
	/**
	 * Kept as text; nothing here parses it into a boolean.
	 */
	private String xunlian;//是否可以训练
	private int  pet_grade_shotype;
	/**
	 * These four stay null until set, so callers must check before reading their values.
	 */
	private Shuxing  jingyan;//经验
	private Shuxing  shengming;//生命
	private Shuxing  gongji;//攻击
	private Shuxing  fangyu;//防御
	
	public int getFeed_total() {
		return feed_total;
	}

	public void setFeed_total(int feed_total) {
		this.feed_total = feed_total;
	}

	public String getXunlian() {
		return xunlian;
	}

	public void setXunlian(String xunlian) {
		this.xunlian = xunlian;
	}

	public int getPet_grade_shotype() {
		return pet_grade_shotype;
	}

	public void setPet_grade_shotype(int pet_grade_shotype) {
		this.pet_grade_shotype = pet_grade_shotype;
	}

	/**
	 * Returns the stored object itself, so changing the returned `Shuxing` changes this pet's
	 * value too.
	 */
	public Shuxing getJingyan() {
		return jingyan;
	}

	public void setJingyan(Shuxing jingyan) {
		this.jingyan = jingyan;
	}

	public Shuxing getShengming() {
		return shengming;
	}

	public void setShengming(Shuxing shengming) {
		this.shengming = shengming;
	}

	public Shuxing getGongji() {
		return gongji;
	}

	public void setGongji(Shuxing gongji) {
		this.gongji = gongji;
	}

	public Shuxing getFangyu() {
		return fangyu;
	}

	public void setFangyu(Shuxing fangyu) {
		this.fangyu = fangyu;
	}

	public String getPet_title() {
		return pet_title;
	}

	public void setPet_title(String pet_title) {
		this.pet_title = pet_title;
	}

	/**
	 * These fields are declared after their accessors, which Java permits; their position has no
	 * effect.
	 */
	private String  pet_title;//称号
	private int  allow_feed_num;//可喂养次数
	
	
	public int getAllow_feed_num() {
		return allow_feed_num;
	}

	public void setAllow_feed_num(int allow_feed_num) {
		this.allow_feed_num = allow_feed_num;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	private String  pid;//pet_id
	private int  pet_type;//类型
	private int pet_grade;//等级

	public int getPet_type() {
		return pet_type;
	}

	public void setPet_type(int pet_type) {
		this.pet_type = pet_type;
	}

	public int getPet_grade() {
		return pet_grade;
	}

	public void setPet_grade(int pet_grade) {
		this.pet_grade = pet_grade;
	}

	public int getPet_growth() {
		return pet_growth;
	}

	public void setPet_growth(int pet_growth) {
		this.pet_growth = pet_growth;
	}

	public int getPet_power() {
		return pet_power;
	}

	public void setPet_power(int pet_power) {
		this.pet_power = pet_power;
	}

	public int getPet_lucky() {
		return pet_lucky;
	}

	public void setPet_lucky(int pet_lucky) {
		this.pet_lucky = pet_lucky;
	}

	public int getPet_charm() {
		return pet_charm;
	}

	public void setPet_charm(int pet_charm) {
		this.pet_charm = pet_charm;
	}

	public int getPet_intently() {
		return pet_intently;
	}

	public void setPet_intently(int pet_intently) {
		this.pet_intently = pet_intently;
	}

	public String getPet_img() {
		return pet_img;
	}

	public void setPet_img(String pet_img) {
		this.pet_img = pet_img;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Like every int field here, these default to 0 when never set.
	 */
	private int pet_growth;//成长
	private int pet_power;//力量
	private int pet_lucky;//幸运
	private int pet_charm;//魅力
	private int pet_intently;//专注
	private String pet_img;
	private String name;
	

}
