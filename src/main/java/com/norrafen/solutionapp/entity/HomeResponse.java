/*
 * The "posts" array of a get_posts answer; posts stays null when the answer has no such key.
 */
package com.norrafen.solutionapp.entity;

import java.util.List;

public class HomeResponse {
    private List<HomeBean> posts;

    public List<HomeBean> getPosts() {
        return posts;
    }

    public void setPosts(List<HomeBean> posts) {
        this.posts = posts;
    }
}
