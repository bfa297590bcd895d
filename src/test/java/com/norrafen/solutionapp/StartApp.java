/*
 * Launches through StartTest.launch, moves on to the MainActivity it opens, and waits until the
 * home list's adapter holds rows. It then prints the title, the banner text and each row's plain
 * title, excerpt and date.
 */
package com.norrafen.solutionapp;

import com.norrafen.solutionapp.entity.HomeBean;

import org.junit.Test;

/**
 * Starts the app as its users do: the manifest's launcher activity under Robolectric, with the
 * stand-in server on stubs/server/data.json; prints the home screen it reaches. Not part of the
 * test run: mvn test -Dtest=StartApp
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("Started " + StartTest.launch().getClass().getSimpleName());
        MainActivity main = next(MainActivity.class);
        waitFor(() -> !main.adapter.getData().isEmpty());
        System.out.println(main.tvTitle.getText() + " | banner: " + text(main, R.id.tv_banner));
        for (HomeBean bean : main.adapter.getData()) {
            System.out.println(bean.getTitle_plain() + " | " + bean.getExcerpt() + " | " + bean.getDate());
        }
    }
}
