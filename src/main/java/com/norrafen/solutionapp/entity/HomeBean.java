/*
 * One post of the home feed as fastjson reads it from a get_posts answer, with fields matched to
 * keys through the getters and setters, so title_plain keeps the key's spelling. As the tests
 * show, id is the number passed on as the "id" extra when the post is opened.
 */
package com.norrafen.solutionapp.entity;

public class HomeBean {
    private int id;
    private String title;
    private String title_plain;
    private String excerpt;
    private String date;
    private String thumbnail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_plain() {
        return title_plain;
    }

    public void setTitle_plain(String title_plain) {
        this.title_plain = title_plain;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
