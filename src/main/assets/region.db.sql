-- region.db: 职业(job1 一级, job2 二级)与地区(city 各级地区, link 上下级关系, level 1 省 2 市 3 区县)
create table job1 (job_id text primary key, job_name text not null);
create table job2 (job2_id text primary key, job2_name text not null, job1_id text not null references job1(job_id));
create table city (id text primary key, fullname text not null, level integer not null);
create table link (fromid text not null references city(id), toid text not null references city(id), level integer not null);
