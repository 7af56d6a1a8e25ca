/*
 * Base class that gives applications extending it a shared set of Spring beans, and turns on
 * @Async support. The beans are: a dispatcher servlet on every path that raises an exception when
 * no handler matches, a filter that sends common error statuses to /error, a RestTemplate, a
 * multipart resolver, and a bounded thread pool for async work.
 */
package com.welnevia.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.boot.web.servlet.support.ErrorPageFilter;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartResolver;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;
import org.springframework.web.servlet.DispatcherServlet;

@EnableAsync
public abstract class KewMannSpringBootApplication {

    @Bean
    public ServletRegistrationBean dispatcherRegistration(@Qualifier("dispatcherServlet") DispatcherServlet dispatcherServlet) {
        ServletRegistrationBean registration = new ServletRegistrationBean(dispatcherServlet);
        registration.addUrlMappings("/*");
        return registration;
    }

    @Bean(name = "dispatcherServlet")
    public DispatcherServlet dispatcherServlet() {
        DispatcherServlet dispatcherServlet = new DispatcherServlet();
        // Throwing on an unmatched path lets the exception handlers and the /error page deal with
        // it.
        dispatcherServlet.setThrowExceptionIfNoHandlerFound(true);
        return dispatcherServlet;
    }

    @Bean
    public ErrorPageFilter errorPageFilter() {
        ErrorPageFilter filter = new ErrorPageFilter();
        // Only the statuses listed here are forwarded to /error; other statuses are not handled by
        // this filter.
        filter.addErrorPages(new ErrorPage(HttpStatus.NOT_FOUND, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.BAD_REQUEST, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.METHOD_NOT_ALLOWED, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.NOT_ACCEPTABLE, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.FORBIDDEN, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.UNAUTHORIZED, "/error"));
        filter.addErrorPages(new ErrorPage(HttpStatus.INTERNAL_SERVER_ERROR, "/error"));
        return filter;
    }

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    @Bean
    public MultipartResolver multipartResolver() {
        CommonsMultipartResolver commonsMultipartResolver = new CommonsMultipartResolver();
        commonsMultipartResolver.setDefaultEncoding("utf-8");
        // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB upload limit.
        commonsMultipartResolver.setMaxUploadSize(104857600);
        // Non-lazy resolution parses the upload before the handler runs, so an oversized request
        // fails at that point.
        commonsMultipartResolver.setResolveLazily(false);
        return commonsMultipartResolver;
    }

    @Bean(name = "taskExecutor")
    public Executor taskExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // Tasks run on up to 10 threads, then wait in a queue of up to 200. Only when the queue is
        // full does the pool grow to 15 threads, and threads beyond 10 end after 60 idle seconds.
        executor.setCorePoolSize(10);
        executor.setMaxPoolSize(15);
        executor.setQueueCapacity(200);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("taskExecutor-");
        // When all 15 threads are busy and 200 tasks are queued, the submitting thread runs the
        // task itself. This slows callers down instead of rejecting work.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        // On shutdown the pool waits up to 600 seconds for queued and running tasks to finish.
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.setAwaitTerminationSeconds(600);
        return executor;
    }

}
