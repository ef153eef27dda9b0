/*
 * Holds one product review: its type, text, goods id and name, an image string, a star value and
 * an int image id. The String getters return "" for null and the setters store "" for null, so a
 * partly filled review can be read without null checks.
 */
package com.evdavel.foryouclub.model;

/**
 * 商品评论类型
 */
public class CommentModel {
	private String type;// 评论类型字段
	private String content;// 商品点评输入字段
	private String goods_id;// 商品ID
	/**
	 * A single String rather than a list. How several images share it is decided by the code that
	 * sets it.
	 */
	private String images;// 上传的所有评论图片所有字段
	private String stars;// 评分字段
	private String goods_name;// 商品名字
	/**
	 * An int that defaults to 0. It is separate from the images text and has no null handling.
	 */
	private int imageId;// 图片ID

	public CommentModel() {
	}

	/**
	 * Sets only type, content and imageId. goods_id, images, stars and goods_name stay null in
	 * their fields, but their getters still return "". type and content are stored as given, so a
	 * null argument stays null in the field, which the getters hide.
	 */
	public CommentModel(String type, String content, int imageId) {
		this.type = type;
		this.content = content;
		this.imageId = imageId;
	}

	public String getGoods_name() {
		return goods_name == null ? "" : goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name == null ? "" : goods_name;

	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getGoods_id() {
		return goods_id == null ? "" : goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id == null ? "" : goods_id;
	}

	public String getStars() {
		return stars == null ? "" : stars;
	}

	public void setStars(String stars) {
		this.stars = stars == null ? "" : stars;
	}

	public String getType() {
		return type == null ? "" : type;
	}

	public void setType(String type) {
		this.type = type == null ? "" : type;
	}

	public String getContent() {
		return content == null ? "" : content;
	}

	public void setContent(String content) {
		this.content = content == null ? "" : content;
	}

	public String getImages() {
		return images == null ? "" : images;
	}

	public void setImages(String images) {
		this.images = images == null ? "" : images;
	}

}
