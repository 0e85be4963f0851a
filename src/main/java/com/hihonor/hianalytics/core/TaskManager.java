package com.hihonor.hianalytics.core;

public class TaskManager {
}
